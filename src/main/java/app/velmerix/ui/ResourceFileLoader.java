package app.velmerix.ui;

public final class ResourceFileLoader {
    public static final ResourceFileLoader instance = new ResourceFileLoader();

    public final Object loadResource(String str, gc.i_2 suspendLambda) {
        // Prefixes the generated resources folder and "files/", so "a.txt" becomes
        // ".../files/a.txt".
        return Od.A_2.a.b(f1.a_2.A("composeResources/com.opera.velmerix.ui.generated.resources/", f1.a_2.A("files/", str)));
    }
}
