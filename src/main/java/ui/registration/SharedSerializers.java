package ui.registration;

import app.attachment.SetupDispatcher;
import app.auth.WalletScreens;
import modules.LazyValue;

//region SharedSerializers Class
public abstract class SharedSerializers {
    //region Companion Object
    public static final LazyValue serializers = WalletScreens.buildModule(new SetupDispatcher(8));
    //endregion
}
//endregion
