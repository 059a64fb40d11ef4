/*
 * Declares five icon fields for contact avatars, each wrapped by LazyFactory.create: the default
 * comes from a ConstantSupplier, and the four colours come from DrawableResourceSupplier indices 0
 * to 3.
 */
package app.drawables;

import lazy.ErrorLabel;
import lazy.LazyFactory;

import restore.ConstantSupplier;

public abstract class ContactAvatarResources {
    /**
     * Index 29 goes to ConstantSupplier, not to DrawableResourceSupplier, so it never reaches that
     * class's default branch.
     */
    public static final ErrorLabel defaultIcon = LazyFactory.create(new ConstantSupplier(29));
    public static final ErrorLabel contactAvatarGreen = LazyFactory.create(new DrawableResourceSupplier(0));
    public static final ErrorLabel contactAvatarOrange = LazyFactory.create(new DrawableResourceSupplier(1));
    public static final ErrorLabel contactAvatarPurple = LazyFactory.create(new DrawableResourceSupplier(2));
    public static final ErrorLabel contactAvatarRed = LazyFactory.create(new DrawableResourceSupplier(3));
}
