/*
 * Publishes named icon fields, each wrapping a DrawableResourceSupplier index from 4 to 25 in
 * LazyFactory.create, so the resource behind a field is chosen by its index and not by its name.
 * Fields appear in alphabetical order of name, not in index order. The static blocks run in
 * textual order together with the field initializers during class initialization.
 */
package app.icons;

import app.drawables.DrawableResourceSupplier;

import lazy.ErrorLabel;
import lazy.LazyFactory;

public abstract class  IconRegistry {

    /**
     * Index 4 maps to ic_advanced_network. Each field must pair with the case whose key matches
     * its name, because nothing checks that pairing.
     */
    public static final ErrorLabel advancedNetworkIcon = LazyFactory.create(new DrawableResourceSupplier(4));
    public static final ErrorLabel approveIcon = LazyFactory.create(new DrawableResourceSupplier(6));
    public static final ErrorLabel arrowDownIcon = LazyFactory.create(new DrawableResourceSupplier(9));

    // Built but not stored.
    static {
        LazyFactory.create(new DrawableResourceSupplier(10));
    }

    public static final ErrorLabel bidIcon = LazyFactory.create(new DrawableResourceSupplier(11));
    public static final ErrorLabel borrowIcon = LazyFactory.create(new DrawableResourceSupplier(12));
    public static final ErrorLabel claimIcon = LazyFactory.create(new DrawableResourceSupplier(13));
    public static final ErrorLabel connectIcon = LazyFactory.create(new DrawableResourceSupplier(14));
    public static final ErrorLabel delegateIcon = LazyFactory.create(new DrawableResourceSupplier(16));
    public static final ErrorLabel depositIcon = LazyFactory.create(new DrawableResourceSupplier(17));
    /**
     * Mint uses 15 while delegate and deposit, declared before it, use 16 and 17, matching the
     * ic_mint, ic_delegate and ic_deposit cases rather than a running sequence.
     */
    public static final ErrorLabel mintIcon = LazyFactory.create(new DrawableResourceSupplier(15));
    public static final ErrorLabel padlockIcon = LazyFactory.create(new DrawableResourceSupplier(18));

    // Built but not stored.
    static {
        LazyFactory.create(new DrawableResourceSupplier(19));
    }

    public static final ErrorLabel registerIcon = LazyFactory.create(new DrawableResourceSupplier(20));
    public static final ErrorLabel revokeIcon = LazyFactory.create(new DrawableResourceSupplier(21));
    public static final ErrorLabel shoppingCartIcon = LazyFactory.create(new DrawableResourceSupplier(22));
    public static final ErrorLabel stakeIcon = LazyFactory.create(new DrawableResourceSupplier(23));
    public static final ErrorLabel swapFromIcon = LazyFactory.create(new DrawableResourceSupplier(24));
    public static final ErrorLabel swapToIcon = LazyFactory.create(new DrawableResourceSupplier(25));
    public static final ErrorLabel voteIcon = LazyFactory.create(new DrawableResourceSupplier(5));
    public static final ErrorLabel withdrawIcon = LazyFactory.create(new DrawableResourceSupplier(7));

    // Built but not stored.
    static {
        LazyFactory.create(new DrawableResourceSupplier(8));
    }
}
