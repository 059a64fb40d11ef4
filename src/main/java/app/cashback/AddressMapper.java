/*
 * Converts a list of tokens into Address values for one network, taking each token's fake address
 * on that network as hex text and pairing it with an empty byte string.
 */
package app.cashback;

import app.fees.Network;
import com.opera.ls.rpc.crypto.v1.Address;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import currency.Token2;
import currency.TokenAddressesKt;
import okio.ByteString;

public abstract class AddressMapper {
    public static final ArrayList<Address> toAddresses(List list, Network network) {
        Iterable<Token2> iterable = (Iterable) list;
        // The capacity is the list's size when it is a collection, else 10; it only presizes the
        // result list.
        ArrayList<Address> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Token2 token : iterable) {
            result.add(new Address(TokenAddressesKt.fakeAddress(token, network).toHexString(), ByteString.EMPTY));
        }
        return result;
    }
}
