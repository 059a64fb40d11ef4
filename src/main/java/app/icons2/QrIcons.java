/*
 * Draws a QR-code style glyph into an IconBuilder and keeps an icon made from it. The static
 * initializer hands LazyIconFactory ids 0 and 1 to LazyFactory.create, and those factories call
 * back into drawQr when invoked. drawQr appends eleven filled paths in a fixed order, each with
 * its own SolidFill of Color.DEFAULT: four corner brackets, three square finder patterns with
 * inner squares, an irregular block in the lower right and three small bars near the centre.
 */
package app.icons2;

import app.work.PathNodeBuilder;

import lazy.ErrorLabel;
import lazy.LazyFactory;

import java.util.ArrayList;

import kotlin.Unit;

import graphics.Color;
import graphics.SolidFill;

import vector.BasicPathNode;
import vector.HorizontalToNode;
import vector.IconBuilder;
import vector.MoveToNode;
import vector.VerticalToNode;

public abstract class QrIcons {
    /**
     * Holds the result for id 1, the variant built with true as the eighth IconBuilder argument.
     */
    public static final ErrorLabel qrIcon;

    static {
        // The non-mirrored variant is created but not kept
        LazyFactory.create(new LazyIconFactory(0));
        qrIcon = LazyFactory.create(new LazyIconFactory(1));
    }

    /**
     * Every coordinate lies between 0 and 24, and because all eleven paths share the same colour,
     * the order of the addPath calls changes nothing visible where shapes touch.
     */
    public static final void drawQr(IconBuilder builder) {
        SolidFill fill1 = new SolidFill(Color.DEFAULT);
        // The capacity of 32 only pre-sizes the list; the simpler outlines are written as raw node
        // lists, the finder patterns and the block through PathNodeBuilder.
        ArrayList arrayList = new ArrayList(32);
        // Top-left bracket, traced from (6,2) up to (6,0), left to (0,0), down to (0,6), right to
        // (2,6), up to (2,2) and back, giving an L whose arms are six units long and two thick.
        arrayList.add(new MoveToNode(6.0f, 2.0f));
        arrayList.add(new VerticalToNode(0.0f));
        arrayList.add(new HorizontalToNode(0.0f));
        arrayList.add(new VerticalToNode(6.0f));
        arrayList.add(new HorizontalToNode(2.0f));
        arrayList.add(new VerticalToNode(2.0f));
        arrayList.add(new HorizontalToNode(6.0f));
        arrayList.add(BasicPathNode.CLOSE);
        Unit unit = Unit.INSTANCE;
        IconBuilder.addPath(builder, arrayList, 0, fill1);
        SolidFill fill2 = new SolidFill(Color.DEFAULT);
        ArrayList arrayList2 = new ArrayList(32);
        // Top-right bracket, the mirror image of the first across x = 12: it spans x 18 to 24 and
        // y 0 to 6 with arms two units thick.
        arrayList2.add(new MoveToNode(18.0f, 0.0f));
        arrayList2.add(new HorizontalToNode(24.0f));
        arrayList2.add(new VerticalToNode(6.0f));
        arrayList2.add(new HorizontalToNode(22.0f));
        arrayList2.add(new VerticalToNode(2.0f));
        arrayList2.add(new HorizontalToNode(18.0f));
        arrayList2.add(new VerticalToNode(0.0f));
        arrayList2.add(BasicPathNode.CLOSE);
        IconBuilder.addPath(builder, arrayList2, 0, fill2);
        SolidFill fill3 = new SolidFill(Color.DEFAULT);
        // Each finder pattern is one path with two closed subpaths traced in the same direction:
        // here a 6 by 6 square from (4,4) to (10,10) and a 2 by 2 square from (6,6) to (8,8);
        // unlike the other shapes, these paths pass 1 as the int argument of addPath.
        PathNodeBuilder path = new PathNodeBuilder(4, false);
        path.moveTo(4.0f, 4.0f);
        path.horizontalLineTo(10.0f);
        path.verticalLineTo(10.0f);
        path.horizontalLineTo(4.0f);
        path.verticalLineTo(4.0f);
        path.close();
        path.moveTo(6.0f, 6.0f);
        path.horizontalLineTo(8.0f);
        path.verticalLineTo(8.0f);
        path.horizontalLineTo(6.0f);
        path.verticalLineTo(6.0f);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 1, fill3);
        SolidFill fill4 = new SolidFill(Color.DEFAULT);
        PathNodeBuilder path2 = new PathNodeBuilder(4, false);
        // Bottom-left finder pattern, the same shape shifted down by 10, with the outer square at
        // y 14 to 20 and the inner square at y 16 to 18.
        path2.moveTo(4.0f, 14.0f);
        path2.horizontalLineTo(10.0f);
        path2.verticalLineTo(20.0f);
        path2.horizontalLineTo(4.0f);
        path2.verticalLineTo(14.0f);
        path2.close();
        path2.moveTo(6.0f, 16.0f);
        path2.horizontalLineTo(8.0f);
        path2.verticalLineTo(18.0f);
        path2.horizontalLineTo(6.0f);
        path2.verticalLineTo(16.0f);
        path2.close();
        IconBuilder.addPath(builder, path2.nodes, 1, fill4);
        SolidFill fill5 = new SolidFill(Color.DEFAULT);
        PathNodeBuilder path3 = new PathNodeBuilder(4, false);
        // Top-right finder pattern at x 14 to 20; it starts downward instead of across, so both of
        // its subpaths run opposite to those of the other two patterns while still agreeing with
        // each other.
        path3.moveTo(14.0f, 4.0f);
        path3.verticalLineTo(10.0f);
        path3.horizontalLineTo(20.0f);
        path3.verticalLineTo(4.0f);
        path3.horizontalLineTo(14.0f);
        path3.close();
        path3.moveTo(18.0f, 6.0f);
        path3.horizontalLineTo(16.0f);
        path3.verticalLineTo(8.0f);
        path3.horizontalLineTo(18.0f);
        path3.verticalLineTo(6.0f);
        path3.close();
        IconBuilder.addPath(builder, path3.nodes, 1, fill5);
        SolidFill fill6 = new SolidFill(Color.DEFAULT);
        PathNodeBuilder path4 = new PathNodeBuilder(4, false);
        // Lower-right block as one outline of 22 line segments inside x 11 to 20 and y 11 to 20;
        // starting at (13,14), it runs out to x 11 and back to x 13 between y 16 and 18, leaving a
        // notch on the left side.
        path4.moveTo(13.0f, 14.0f);
        path4.horizontalLineTo(11.0f);
        path4.verticalLineTo(16.0f);
        path4.horizontalLineTo(13.0f);
        path4.verticalLineTo(18.0f);
        path4.horizontalLineTo(11.0f);
        path4.verticalLineTo(20.0f);
        path4.horizontalLineTo(13.0f);
        path4.verticalLineTo(18.0f);
        path4.horizontalLineTo(17.0f);
        path4.verticalLineTo(20.0f);
        path4.horizontalLineTo(20.0f);
        path4.verticalLineTo(18.0f);
        path4.horizontalLineTo(17.0f);
        path4.verticalLineTo(16.0f);
        path4.horizontalLineTo(20.0f);
        path4.verticalLineTo(14.0f);
        path4.horizontalLineTo(17.0f);
        path4.verticalLineTo(11.0f);
        path4.horizontalLineTo(15.0f);
        path4.verticalLineTo(16.0f);
        path4.horizontalLineTo(13.0f);
        path4.verticalLineTo(14.0f);
        path4.close();
        IconBuilder.addPath(builder, path4.nodes, 0, fill6);
        SolidFill fill7 = new SolidFill(Color.DEFAULT);
        ArrayList arrayList3 = new ArrayList(32);
        // Bottom-left bracket, x 0 to 6 and y 18 to 24; with the bottom-right one below it
        // completes the four corners.
        arrayList3.add(new MoveToNode(6.0f, 24.0f));
        arrayList3.add(new VerticalToNode(22.0f));
        arrayList3.add(new HorizontalToNode(2.0f));
        arrayList3.add(new VerticalToNode(18.0f));
        arrayList3.add(new HorizontalToNode(0.0f));
        arrayList3.add(new VerticalToNode(24.0f));
        arrayList3.add(new HorizontalToNode(6.0f));
        arrayList3.add(BasicPathNode.CLOSE);
        IconBuilder.addPath(builder, arrayList3, 0, fill7);
        SolidFill fill8 = new SolidFill(Color.DEFAULT);
        ArrayList arrayList4 = new ArrayList(32);
        arrayList4.add(new MoveToNode(24.0f, 24.0f));
        arrayList4.add(new HorizontalToNode(18.0f));
        arrayList4.add(new VerticalToNode(22.0f));
        arrayList4.add(new HorizontalToNode(22.0f));
        arrayList4.add(new VerticalToNode(18.0f));
        arrayList4.add(new HorizontalToNode(24.0f));
        arrayList4.add(new VerticalToNode(24.0f));
        arrayList4.add(BasicPathNode.CLOSE);
        IconBuilder.addPath(builder, arrayList4, 0, fill8);
        SolidFill fill9 = new SolidFill(Color.DEFAULT);
        ArrayList arrayList5 = new ArrayList(32);
        // Horizontal bar from x 4 to 11 at y 11 to 13; the next path, x 11 to 13 from y 8 to 11,
        // touches its right end, and the last adds a short block at x 11 to 13, y 4 to 6.
        arrayList5.add(new MoveToNode(11.0f, 11.0f));
        arrayList5.add(new HorizontalToNode(4.0f));
        arrayList5.add(new VerticalToNode(13.0f));
        arrayList5.add(new HorizontalToNode(11.0f));
        arrayList5.add(new VerticalToNode(11.0f));
        arrayList5.add(BasicPathNode.CLOSE);
        IconBuilder.addPath(builder, arrayList5, 0, fill9);
        SolidFill fill10 = new SolidFill(Color.DEFAULT);
        ArrayList arrayList6 = new ArrayList(32);
        arrayList6.add(new MoveToNode(11.0f, 8.0f));
        arrayList6.add(new HorizontalToNode(13.0f));
        arrayList6.add(new VerticalToNode(11.0f));
        arrayList6.add(new HorizontalToNode(11.0f));
        arrayList6.add(new VerticalToNode(8.0f));
        arrayList6.add(BasicPathNode.CLOSE);
        IconBuilder.addPath(builder, arrayList6, 0, fill10);
        SolidFill fill11 = new SolidFill(Color.DEFAULT);
        ArrayList arrayList7 = new ArrayList(32);
        arrayList7.add(new MoveToNode(13.0f, 4.0f));
        arrayList7.add(new HorizontalToNode(11.0f));
        arrayList7.add(new VerticalToNode(6.0f));
        arrayList7.add(new HorizontalToNode(13.0f));
        arrayList7.add(new VerticalToNode(4.0f));
        arrayList7.add(BasicPathNode.CLOSE);
        IconBuilder.addPath(builder, arrayList7, 0, fill11);
    }
}
