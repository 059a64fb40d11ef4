/*
 * Reads a bundled Compose resource file as bytes, resolving the given name under the generated
 * resources' files folder.
 */
package app.velmerix.ui;

public final class ResourceFileLoader {
    public static final ResourceFileLoader instance = new ResourceFileLoader();

    public final byte[] loadResource(String str) {
        return Od.A_2.a.b(f1.a_2.A("composeResources/com.opera.velmerix.ui.generated.resources/", f1.a_2.A("files/", str)));
    }
}
