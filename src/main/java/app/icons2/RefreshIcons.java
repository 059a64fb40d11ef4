/*
 * Draws a circular refresh arrow as a single filled outline and keeps an icon made from it. As in
 * QrIcons, LazyIconFactory ids 2 and 3 go to LazyFactory.create and call drawRefresh when invoked.
 */
package app.icons2;

import lazy.ErrorLabel;
import lazy.LazyFactory;

import graphics.Color;
import graphics.SolidFill;

import util.KoinHelper;

import app.work.PathNodeBuilder;

import vector.IconBuilder;

public abstract class RefreshIcons {
    /**
     * Holds the result for id 3, the variant built with true as the eighth IconBuilder argument.
     */
    public static final ErrorLabel refreshIcon;

    static {
        // The non-mirrored variant is created but not kept
        LazyFactory.create(new LazyIconFactory(2));
        refreshIcon = LazyFactory.create(new LazyIconFactory(3));
    }

    public static final void drawRefresh(IconBuilder builder) {
        SolidFill fill = new SolidFill(Color.DEFAULT);
        // The outline starts at the bottom of the ring, (11.925, 20.625), and its outer edge
        // sweeps through the left side at x 3.3 to the top at y 3.35, giving a ring centred near
        // (11.9, 12) with an outer radius of about 8.6.
        PathNodeBuilder path = KoinHelper.startPathAt(11.925f, 20.625f);
        path.curveTo(9.54167f, 20.625f, 7.50834f, 19.7833f, 5.825f, 18.1f);
        path.curveTo(4.14167f, 16.4167f, 3.3f, 14.3854f, 3.3f, 12.0062f);
        path.curveTo(3.3f, 9.62695f, 4.14167f, 7.58945f, 5.825f, 5.89368f);
        path.curveTo(7.50834f, 4.1979f, 9.54167f, 3.35001f, 11.925f, 3.35001f);
        path.curveTo(13.4417f, 3.35001f, 14.7783f, 3.65603f, 15.9349f, 4.26808f);
        path.curveTo(17.0914f, 4.88012f, 18.0882f, 5.73242f, 18.925f, 6.82501f);
        // Arrow tip at the upper right: a stem 1.8 wide with a rounded top, running down to y 9.6,
        // then a bar back left to x 14.3 with a rounded end, together forming an L.
        path.verticalLineTo(4.25001f);
        path.curveTo(18.925f, 3.75295f, 19.3279f, 3.35001f, 19.825f, 3.35001f);
        path.curveTo(20.3221f, 3.35001f, 20.725f, 3.75295f, 20.725f, 4.25001f);
        path.verticalLineTo(9.62501f);
        path.curveTo(20.725f, 10.1773f, 20.2773f, 10.625f, 19.725f, 10.625f);
        path.horizontalLineTo(14.3125f);
        path.curveTo(13.8223f, 10.625f, 13.425f, 10.2277f, 13.425f, 9.73751f);
        path.curveTo(13.425f, 9.24735f, 13.8223f, 8.85001f, 14.3125f, 8.85001f);
        path.horizontalLineTo(17.525f);
        // Inner edge, with a radius of about 6.3 (11.925 minus 5.65), runs back over the top, left
        // and bottom in the opposite direction, leaving the ring open on the right between y 10.6
        // and about 14.2.
        path.curveTo(16.875f, 7.91667f, 16.0917f, 7.16251f, 15.175f, 6.58751f);
        path.curveTo(14.2583f, 6.01251f, 13.175f, 5.72501f, 11.925f, 5.72501f);
        path.curveTo(10.1708f, 5.72501f, 8.68646f, 6.33186f, 7.47188f, 7.54558f);
        path.curveTo(6.25729f, 8.75931f, 5.65f, 10.2427f, 5.65f, 11.9956f);
        path.curveTo(5.65f, 13.7485f, 6.25736f, 15.2333f, 7.47208f, 16.45f);
        path.curveTo(8.68681f, 17.6667f, 10.1714f, 18.275f, 11.9257f, 18.275f);
        path.curveTo(13.2252f, 18.275f, 14.4292f, 17.9f, 15.5375f, 17.15f);
        path.curveTo(16.4497f, 16.5327f, 17.1445f, 15.7518f, 17.6221f, 14.8071f);
        path.curveTo(17.8096f, 14.4361f, 18.1751f, 14.175f, 18.5908f, 14.175f);
        // A short flat step and a rounded cap at the open end join the inner edge back to the
        // outer edge before the path closes at its start.
        path.horizontalLineTo(19.0307f);
        path.curveTo(19.6855f, 14.175f, 20.1656f, 14.7969f, 19.9128f, 15.4009f);
        path.curveTo(19.3417f, 16.7655f, 18.452f, 17.9111f, 17.2436f, 18.8375f);
        path.curveTo(15.6894f, 20.0292f, 13.9165f, 20.625f, 11.925f, 20.625f);
        path.close();
        IconBuilder.addPath(builder, path.nodes, 0, fill);
    }
}
