/*
 * Draws one glyph by filling four closed subpaths built in one path builder and sent in one
 * addPath call. The subpaths are a small disc, an outer circle of radius 10 and an inner circle of
 * radius 8, both around (12, 12), and a curved hook above the disc. The two circles are traced in
 * opposite directions, so the 2-unit band between them fills and the inside of the inner circle
 * stays empty, under either the nonzero or the even-odd rule. The disc and the hook are wound like
 * the inner circle and lie inside it, so they fill under both rules. The icon field is set once,
 * at class initialization; draw reads no static state.
 */
package app.icons2;

import graphics.Color;
import graphics.SolidBrush;
import image.IconBuilder;
import paths.Paths;
import util.ErrorLabel;
import util.LazyFactory;
import vector.PathBuilder;

public abstract class HelpCircle {

    public static final ErrorLabel icon;

    static {
        // the first lazy value is created but never kept
        LazyFactory.create(new IconProvider(20));
        icon = LazyFactory.create(new IconProvider(21));
    }

    public static final void draw(IconBuilder scope) {
        SolidBrush brush = new SolidBrush(Color.DEFAULT);
        // The disc spans x 10.7 to 13.2 and y 15.5 to 18. That gives centre (11.95, 16.75) and
        // radius 1.25, which sits 0.05 left of the circles' centre x of 12.
        PathBuilder pathBuilder = Paths.startAt(11.95F, 18.0F);
        pathBuilder.curveTo(12.3F, 18.0F, 12.5958F, 17.8792F, 12.8375F, 17.6375F);
        pathBuilder.curveTo(13.0792F, 17.3958F, 13.2F, 17.1F, 13.2F, 16.75F);
        pathBuilder.curveTo(13.2F, 16.4F, 13.0792F, 16.1042F, 12.8375F, 15.8625F);
        pathBuilder.curveTo(12.5958F, 15.6208F, 12.3F, 15.5F, 11.95F, 15.5F);
        pathBuilder.curveTo(11.6F, 15.5F, 11.3042F, 15.6208F, 11.0625F, 15.8625F);
        pathBuilder.curveTo(10.8208F, 16.1042F, 10.7F, 16.4F, 10.7F, 16.75F);
        pathBuilder.curveTo(10.7F, 17.1F, 10.8208F, 17.3958F, 11.0625F, 17.6375F);
        pathBuilder.curveTo(11.3042F, 17.8792F, 11.6F, 18.0F, 11.95F, 18.0F);
        pathBuilder.close();
        // The outer circle uses 16 curve segments, passing (12, 22), (2, 12), (12, 2) and (22,
        // 12), so its radius is 22 − 12 = 10.
        pathBuilder.moveTo(12.0F, 22.0F);
        pathBuilder.curveTo(10.6167F, 22.0F, 9.31667F, 21.7375F, 8.1F, 21.2125F);
        pathBuilder.curveTo(6.88333F, 20.6875F, 5.825F, 19.975F, 4.925F, 19.075F);
        pathBuilder.curveTo(4.025F, 18.175F, 3.3125F, 17.1167F, 2.7875F, 15.9F);
        pathBuilder.curveTo(2.2625F, 14.6833F, 2.0F, 13.3833F, 2.0F, 12.0F);
        pathBuilder.curveTo(2.0F, 10.6167F, 2.2625F, 9.31667F, 2.7875F, 8.1F);
        pathBuilder.curveTo(3.3125F, 6.88333F, 4.025F, 5.825F, 4.925F, 4.925F);
        pathBuilder.curveTo(5.825F, 4.025F, 6.88333F, 3.3125F, 8.1F, 2.7875F);
        pathBuilder.curveTo(9.31667F, 2.2625F, 10.6167F, 2.0F, 12.0F, 2.0F);
        pathBuilder.curveTo(13.3833F, 2.0F, 14.6833F, 2.2625F, 15.9F, 2.7875F);
        pathBuilder.curveTo(17.1167F, 3.3125F, 18.175F, 4.025F, 19.075F, 4.925F);
        pathBuilder.curveTo(19.975F, 5.825F, 20.6875F, 6.88333F, 21.2125F, 8.1F);
        pathBuilder.curveTo(21.7375F, 9.31667F, 22.0F, 10.6167F, 22.0F, 12.0F);
        pathBuilder.curveTo(22.0F, 13.3833F, 21.7375F, 14.6833F, 21.2125F, 15.9F);
        pathBuilder.curveTo(20.6875F, 17.1167F, 19.975F, 18.175F, 19.075F, 19.075F);
        pathBuilder.curveTo(18.175F, 19.975F, 17.1167F, 20.6875F, 15.9F, 21.2125F);
        pathBuilder.curveTo(14.6833F, 21.7375F, 13.3833F, 22.0F, 12.0F, 22.0F);
        pathBuilder.close();
        // The inner circle uses 8 segments and visits (12, 20), (20, 12), (12, 4), (4, 12), the
        // reverse of the outer circle's order. Reversing this order would change which area fills
        // under the nonzero rule.
        pathBuilder.moveTo(12.0F, 20.0F);
        pathBuilder.curveTo(14.2333F, 20.0F, 16.125F, 19.225F, 17.675F, 17.675F);
        pathBuilder.curveTo(19.225F, 16.125F, 20.0F, 14.2333F, 20.0F, 12.0F);
        pathBuilder.curveTo(20.0F, 9.76667F, 19.225F, 7.875F, 17.675F, 6.325F);
        pathBuilder.curveTo(16.125F, 4.775F, 14.2333F, 4.0F, 12.0F, 4.0F);
        pathBuilder.curveTo(9.76667F, 4.0F, 7.875F, 4.775F, 6.325F, 6.325F);
        pathBuilder.curveTo(4.775F, 7.875F, 4.0F, 9.76667F, 4.0F, 12.0F);
        pathBuilder.curveTo(4.0F, 14.2333F, 4.775F, 16.125F, 6.325F, 17.675F);
        pathBuilder.curveTo(7.875F, 19.225F, 9.76667F, 20.0F, 12.0F, 20.0F);
        pathBuilder.close();
        // The hook reaches from y 6.0 at its top to y 14.15 at its lowest point. That leaves a gap
        // of 1.35 above the disc's top at y 15.5 and keeps the hook 2 units inside the inner
        // circle's top at y 4.
        pathBuilder.moveTo(12.1F, 7.7F);
        pathBuilder.curveTo(12.5167F, 7.7F, 12.8792F, 7.83333F, 13.1875F, 8.1F);
        pathBuilder.curveTo(13.4958F, 8.36667F, 13.65F, 8.7F, 13.65F, 9.1F);
        pathBuilder.curveTo(13.65F, 9.46667F, 13.5375F, 9.79167F, 13.3125F, 10.075F);
        pathBuilder.curveTo(13.0875F, 10.3583F, 12.8333F, 10.625F, 12.55F, 10.875F);
        pathBuilder.curveTo(12.1667F, 11.2083F, 11.8292F, 11.575F, 11.5375F, 11.975F);
        pathBuilder.curveTo(11.2458F, 12.375F, 11.1F, 12.825F, 11.1F, 13.325F);
        pathBuilder.curveTo(11.1F, 13.5583F, 11.1875F, 13.7542F, 11.3625F, 13.9125F);
        pathBuilder.curveTo(11.5375F, 14.0708F, 11.7417F, 14.15F, 11.975F, 14.15F);
        pathBuilder.curveTo(12.225F, 14.15F, 12.4375F, 14.0667F, 12.6125F, 13.9F);
        pathBuilder.curveTo(12.7875F, 13.7333F, 12.9F, 13.525F, 12.95F, 13.275F);
        pathBuilder.curveTo(13.0167F, 12.925F, 13.1667F, 12.6125F, 13.4F, 12.3375F);
        pathBuilder.curveTo(13.6333F, 12.0625F, 13.8833F, 11.8F, 14.15F, 11.55F);
        pathBuilder.curveTo(14.5333F, 11.1833F, 14.8625F, 10.7833F, 15.1375F, 10.35F);
        pathBuilder.curveTo(15.4125F, 9.91667F, 15.55F, 9.43333F, 15.55F, 8.9F);
        pathBuilder.curveTo(15.55F, 8.05F, 15.2042F, 7.35417F, 14.5125F, 6.8125F);
        pathBuilder.curveTo(13.8208F, 6.27083F, 13.0167F, 6.0F, 12.1F, 6.0F);
        pathBuilder.curveTo(11.4667F, 6.0F, 10.8625F, 6.13333F, 10.2875F, 6.4F);
        pathBuilder.curveTo(9.7125F, 6.66667F, 9.275F, 7.075F, 8.975F, 7.625F);
        pathBuilder.curveTo(8.85833F, 7.825F, 8.82083F, 8.0375F, 8.8625F, 8.2625F);
        pathBuilder.curveTo(8.90417F, 8.4875F, 9.01667F, 8.65833F, 9.2F, 8.775F);
        pathBuilder.curveTo(9.43333F, 8.90833F, 9.675F, 8.95F, 9.925F, 8.9F);
        pathBuilder.curveTo(10.175F, 8.85F, 10.3833F, 8.70833F, 10.55F, 8.475F);
        pathBuilder.curveTo(10.7333F, 8.225F, 10.9625F, 8.03333F, 11.2375F, 7.9F);
        pathBuilder.curveTo(11.5125F, 7.76667F, 11.8F, 7.7F, 12.1F, 7.7F);
        pathBuilder.close();
        // All four subpaths leave together with one brush, so the hole in the ring comes from
        // their relative winding within this single path, not from separate paths.
        IconBuilder.addPath(scope, pathBuilder.nodes, 0, brush);
    }
}
