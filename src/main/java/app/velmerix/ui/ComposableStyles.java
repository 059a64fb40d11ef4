/*
 * Builds two fixed style holders when the class loads, one from the active and one from the
 * inactive style content, each with its own integer constant.
 */
package app.velmerix.ui;

public abstract class ComposableStyles {
    public static final f0.d_2 activeStyle;
    public static final f0.d_2 inactiveStyle;

    static {
        StyleContent active = StyleContent.active;
        activeStyle = new f0.d_2(-1869710867, active, false);
        StyleContent inactive = StyleContent.inactive;
        inactiveStyle = new f0.d_2(-911303479, inactive, false);
    }
}
