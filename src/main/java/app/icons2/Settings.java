/*
 * Draws one glyph as a single closed outline sent in one addPath call. The outline joins seven
 * round nodes of radius 1.8 with six bands that are also 1.8 wide. The nodes sit at (12, 4.8),
 * (4.8, 8.4), (12, 12), (19.2, 8.4), (4.8, 15.6), (12, 19.2) and (19.2, 15.6). Bands link the top
 * node to the upper-left node, the upper-left and upper-right nodes to the centre, the centre to
 * the bottom node through a vertical stem, and the bottom node to both lower side nodes. Because
 * these links form a tree, the outline encloses no holes and needs no extra subpaths.
 */
package app.icons2;

import graphics.Color;
import graphics.SolidBrush;
import image.IconBuilder;
import paths.Paths;
import util.ErrorLabel;
import util.LazyFactory;
import vector.PathBuilder;

public abstract class Settings {

    public static final ErrorLabel icon;

    static {
        // the first lazy value is created but never kept
        LazyFactory.create(new IconProvider(24));
        icon = LazyFactory.create(new IconProvider(25));
    }

    public static final void draw(IconBuilder scope) {
        SolidBrush brush = new SolidBrush(Color.DEFAULT);
        // The trace starts at the top node's highest point (12, 3) and walks the whole perimeter
        // node by node before the close returns here.
        PathBuilder pathBuilder = Paths.startAt(12.0F, 3.0F);
        pathBuilder.curveTo(11.5418F, 3.0005F, 11.1011F, 3.17571F, 10.7676F, 3.48992F);
        pathBuilder.curveTo(10.4341F, 3.80412F, 10.233F, 4.23367F, 10.2053F, 4.69102F);
        // Slanted band edges change y by half their change in x, matching node offsets of 7.2
        // across and 3.6 along y, as from (12, 4.8) to (4.8, 8.4).
        pathBuilder.lineTo(5.79141F, 6.89883F);
        pathBuilder.curveTo(5.49734F, 6.70426F, 5.1526F, 6.60036F, 4.8F, 6.6F);
        pathBuilder.curveTo(4.32261F, 6.6F, 3.86477F, 6.78964F, 3.52721F, 7.12721F);
        pathBuilder.curveTo(3.18964F, 7.46477F, 3.0F, 7.92261F, 3.0F, 8.4F);
        pathBuilder.curveTo(3.0F, 8.87739F, 3.18964F, 9.33523F, 3.52721F, 9.67279F);
        pathBuilder.curveTo(3.86477F, 10.0104F, 4.32261F, 10.2F, 4.8F, 10.2F);
        pathBuilder.curveTo(5.15201F, 10.1993F, 5.49608F, 10.0954F, 5.78965F, 9.90117F);
        // This is the lower edge of the band from the upper-left node into the centre node,
        // arriving at (10.2053, 12.109).
        pathBuilder.lineTo(10.2053F, 12.109F);
        pathBuilder.curveTo(10.2236F, 12.4052F, 10.3149F, 12.6923F, 10.471F, 12.9447F);
        pathBuilder.curveTo(10.6271F, 13.1971F, 10.8432F, 13.407F, 11.1F, 13.5557F);
        // The stem's left edge is at x 11.1; its right edge at x 12.9 comes back up later, giving
        // a width of 1.8, equal to the node radius.
        pathBuilder.verticalLineTo(17.6426F);
        pathBuilder.curveTo(11.069F, 17.6604F, 11.0385F, 17.6792F, 11.0086F, 17.6988F);
        pathBuilder.lineTo(6.59473F, 15.491F);
        pathBuilder.curveTo(6.56699F, 15.0337F, 6.36588F, 14.6041F, 6.03241F, 14.2899F);
        pathBuilder.curveTo(5.69893F, 13.9757F, 5.25818F, 13.8005F, 4.8F, 13.8F);
        pathBuilder.curveTo(4.32261F, 13.8F, 3.86477F, 13.9896F, 3.52721F, 14.3272F);
        pathBuilder.curveTo(3.18964F, 14.6648F, 3.0F, 15.1226F, 3.0F, 15.6F);
        pathBuilder.curveTo(3.0F, 16.0774F, 3.18964F, 16.5352F, 3.52721F, 16.8728F);
        pathBuilder.curveTo(3.86477F, 17.2104F, 4.32261F, 17.4F, 4.8F, 17.4F);
        pathBuilder.curveTo(5.15201F, 17.3993F, 5.49608F, 17.2954F, 5.78965F, 17.1012F);
        pathBuilder.lineTo(10.2053F, 19.309F);
        pathBuilder.curveTo(10.233F, 19.7663F, 10.4341F, 20.1959F, 10.7676F, 20.5101F);
        pathBuilder.curveTo(11.1011F, 20.8243F, 11.5418F, 20.9995F, 12.0F, 21.0F);
        pathBuilder.curveTo(12.4585F, 20.9995F, 12.8995F, 20.824F, 13.233F, 20.5094F);
        pathBuilder.curveTo(13.5665F, 20.1949F, 13.7674F, 19.7649F, 13.7947F, 19.3072F);
        pathBuilder.lineTo(18.2086F, 17.1012F);
        pathBuilder.curveTo(18.5027F, 17.2957F, 18.8474F, 17.3996F, 19.2F, 17.4F);
        pathBuilder.curveTo(19.6774F, 17.4F, 20.1352F, 17.2104F, 20.4728F, 16.8728F);
        pathBuilder.curveTo(20.8104F, 16.5352F, 21.0F, 16.0774F, 21.0F, 15.6F);
        pathBuilder.curveTo(21.0F, 15.1226F, 20.8104F, 14.6648F, 20.4728F, 14.3272F);
        pathBuilder.curveTo(20.1352F, 13.9896F, 19.6774F, 13.8F, 19.2F, 13.8F);
        pathBuilder.curveTo(18.7418F, 13.8005F, 18.3011F, 13.9757F, 17.9676F, 14.2899F);
        pathBuilder.curveTo(17.6341F, 14.6041F, 17.433F, 15.0337F, 17.4053F, 15.491F);
        pathBuilder.lineTo(12.9914F, 17.6988F);
        pathBuilder.curveTo(12.9615F, 17.6798F, 12.931F, 17.6616F, 12.9F, 17.6443F);
        // The right stem edge climbs from y 17.6443 back to the centre node.
        pathBuilder.verticalLineTo(13.5557F);
        pathBuilder.curveTo(13.1568F, 13.407F, 13.3729F, 13.1971F, 13.529F, 12.9447F);
        pathBuilder.curveTo(13.6851F, 12.6923F, 13.7764F, 12.4052F, 13.7947F, 12.109F);
        // For the band to the upper-right node, the two edges are 2.0128 apart along y at x
        // 12.9896. With a slope of 1/2, that is 2.0128 / √1.25 ≈ 1.8 wide, like the stem.
        pathBuilder.lineTo(18.2086F, 9.90117F);
        pathBuilder.curveTo(18.5027F, 10.0957F, 18.8474F, 10.1996F, 19.2F, 10.2F);
        pathBuilder.curveTo(19.6774F, 10.2F, 20.1352F, 10.0104F, 20.4728F, 9.67279F);
        pathBuilder.curveTo(20.8104F, 9.33523F, 21.0F, 8.87739F, 21.0F, 8.4F);
        pathBuilder.curveTo(21.0F, 7.92261F, 20.8104F, 7.46477F, 20.4728F, 7.12721F);
        pathBuilder.curveTo(20.1352F, 6.78964F, 19.6774F, 6.6F, 19.2F, 6.6F);
        pathBuilder.curveTo(18.7418F, 6.6005F, 18.3011F, 6.77571F, 17.9676F, 7.08992F);
        pathBuilder.curveTo(17.6341F, 7.40412F, 17.433F, 7.83367F, 17.4053F, 8.29102F);
        pathBuilder.lineTo(12.9896F, 10.4988F);
        // The top of the centre node is at (12, 10.2), 1.8 above its centre.
        pathBuilder.curveTo(12.6961F, 10.3046F, 12.352F, 10.2007F, 12.0F, 10.2F);
        pathBuilder.curveTo(11.6474F, 10.2004F, 11.3027F, 10.3043F, 11.0086F, 10.4988F);
        // The notch vertex (6.8127, 8.4) lies on the upper-left node's centre line. The two
        // straight lines meeting here are the inner edges of the top-to-upper-left and
        // upper-left-to-centre bands, so the wedge between those bands stays outside the outline.
        pathBuilder.lineTo(6.8127F, 8.4F);
        pathBuilder.lineTo(11.0086F, 6.30117F);
        // The trace rejoins the top node at its lower side, then goes around its right half back
        // to (12, 3).
        pathBuilder.curveTo(11.3027F, 6.49573F, 11.6474F, 6.59964F, 12.0F, 6.6F);
        pathBuilder.curveTo(12.4774F, 6.6F, 12.9352F, 6.41036F, 13.2728F, 6.07279F);
        pathBuilder.curveTo(13.6104F, 5.73523F, 13.8F, 5.27739F, 13.8F, 4.8F);
        pathBuilder.curveTo(13.8F, 4.32261F, 13.6104F, 3.86477F, 13.2728F, 3.52721F);
        pathBuilder.curveTo(12.9352F, 3.18964F, 12.4774F, 3.0F, 12.0F, 3.0F);
        pathBuilder.close();
        IconBuilder.addPath(scope, pathBuilder.nodes, 0, brush);
    }
}
