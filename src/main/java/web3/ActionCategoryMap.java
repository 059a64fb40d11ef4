/*
 * Maps each Action.Category to a fixed case number, 1 to 21, indexed by the enum's ordinal, so a
 * switch can branch on a category through a plain int array.
 */
package web3;

import com.opera.ls.rpc.method_decoder.v1.Action;

public abstract class ActionCategoryMap {
    public static final int[] $SwitchMap$com$opera$ls$rpc$method_decoder$v1$Action$Category;

    // Maps each action category's ordinal to its switch case number.
    static {
        // Sized to the number of categories present at run time; ordinals that no line below sets
        // stay 0, which no case number uses.
        int[] map = new int[Action.Category.values().length];
        // Each assignment has its own try, so a constant missing from the loaded enum throws
        // NoSuchFieldError only for that line. Every other category is still mapped.
        try {
            map[Action.Category.CATEGORY_SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_RECEIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_ALLOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_APPROVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_AUTHENTICATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_BID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_BORROW.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_BUY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_CLAIM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_CONNECT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_DELEGATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_DEPOSIT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_MINT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_REGISTER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_REVOKE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_SIGN_IN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_STAKE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_SWAP_FROM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_SWAP_TO.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[Action.Category.CATEGORY_VOTE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: if CATEGORY_WITHDRAW has ordinal 3, the array holds 21 at index 3, and a
            // switch on map[3] takes case 21.
            map[Action.Category.CATEGORY_WITHDRAW.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is filled, so readers never see a partly built map.
        $SwitchMap$com$opera$ls$rpc$method_decoder$v1$Action$Category = map;
    }
}
