/*
 * Parcelable.Creator that rebuilds one of three sign-in types from a tagged parcel, chosen by
 * kind: 0 gives GoogleSignInAccount, 1 gives GoogleSignInOptions, and any other kind gives
 * SignInAccount. newArray follows the same mapping. Each branch reads a header that yields an end
 * position, then loops while dataPosition is below it. In each pass it reads one int per field and
 * switches on its low 16 bits, via the char cast, to pick the matching reader. Fields absent from
 * the parcel keep their defaults of null, 0 or false, or empty strings for SignInAccount.
 */
package signin2;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelAndComposeHelpers;

import options.ClientSettings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInCreator implements Parcelable.Creator {
    /**
     * Selects both the type createFromParcel builds and the element type newArray uses, so a
     * creator must only be used for the type it was built for.
     */
    public final int kind;

    public SignInCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Uri photoUrl = null;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                String serverAuthCode = null;
                ArrayList grantedScopes = null;
                String obfuscatedId = null;
                String givenName = null;
                String familyName = null;
                long expirationTime = 0;
                int versionCode = 0;
                // end is an absolute parcel position; the loop reads fields only while
                // dataPosition is below it.
                int end = ParcelAndComposeHelpers.readHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // The full int is handed to each reader, not just the id. Example: a header of
                    // 0x00080004 casts to char 4, which selects email, and the whole 0x00080004
                    // goes to readString.
                    int readInt = parcel.readInt();
                    // Char literals among the labels are plain ids: '\b' is 8, '\t' is 9, '\n' is
                    // 10 and '\f' is 12, so ids here run from 1 to 12, with 11 written as a
                    // number.
                    switch ((char) readInt) {
                        case 1:
                            versionCode = ParcelAndComposeHelpers.readInt(readInt, parcel);
                            break;
                        case 2:
                            id = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        case 3:
                            idToken = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        case 4:
                            email = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        case 5:
                            displayName = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        case 6:
                            photoUrl = (Uri) ParcelAndComposeHelpers.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        case '\b':
                            expirationTime = ParcelAndComposeHelpers.readLong(readInt, parcel);
                            break;
                        case '\t':
                            obfuscatedId = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        case '\n':
                            grantedScopes = ParcelAndComposeHelpers.readTypedArrayList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        case '\f':
                            familyName = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        default:
                            // Any id not listed goes to skipField instead of stopping the decode.
                            // A repeated known id simply overwrites the earlier value.
                            ParcelAndComposeHelpers.skipField(readInt, parcel);
                            break;
                    }
                }
                // end and the parcel go to enforceParcelEnd before any object is built, so if it
                // throws, no account is constructed.
                ParcelAndComposeHelpers.enforceParcelEnd(end, parcel);
                // Arguments follow ids 1 to 12 in order; a missing field reaches the constructor
                // as null, 0 or 0L.
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
            case 1:
                Account account = null;
                String serverClientId = null;
                String hostedDomain = null;
                String logSessionId = null;
                ArrayList extensions = null;
                ArrayList scopes = null;
                int optionsVersion = 0;
                // The three request flags stay false when ids 4 to 6 are absent.
                boolean idTokenRequested = false;
                boolean serverAuthCodeRequested = false;
                boolean forceCodeForRefreshToken = false;
                int optionsEnd = ParcelAndComposeHelpers.readHeader(parcel);
                while (parcel.dataPosition() < optionsEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            optionsVersion = ParcelAndComposeHelpers.readInt(readInt, parcel);
                            break;
                        case 2:
                            scopes = ParcelAndComposeHelpers.readTypedArrayList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) ParcelAndComposeHelpers.readParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        case 4:
                            idTokenRequested = ParcelAndComposeHelpers.readBoolean(readInt, parcel);
                            break;
                        case 5:
                            serverAuthCodeRequested = ParcelAndComposeHelpers.readBoolean(readInt, parcel);
                            break;
                        case 6:
                            forceCodeForRefreshToken = ParcelAndComposeHelpers.readBoolean(readInt, parcel);
                            break;
                        case 7:
                            serverClientId = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        case '\b':
                            hostedDomain = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        case '\t':
                            extensions = ParcelAndComposeHelpers.readTypedArrayList(parcel, readInt, ClientSettings.CREATOR);
                            break;
                        case '\n':
                            logSessionId = ParcelAndComposeHelpers.readString(readInt, parcel);
                            break;
                        default:
                            ParcelAndComposeHelpers.skipField(readInt, parcel);
                            break;
                    }
                }
                ParcelAndComposeHelpers.enforceParcelEnd(optionsEnd, parcel);
                // Arguments follow ids 1 to 10 in order, except that extensions first passes
                // through GoogleSignInOptions.j. A missing id 9 leaves it null going in.
                return new GoogleSignInOptions(optionsVersion, scopes, account, idTokenRequested, serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, GoogleSignInOptions.j(extensions), logSessionId);
            default:
                // Only ids 4, 7 and 8 are read here, through an if chain instead of a switch, and
                // every other id is sent to skipField.
                int accountEnd = ParcelAndComposeHelpers.readHeader(parcel);
                // Unlike the other branches, both strings start empty rather than null, so a
                // parcel missing id 4 or 8 still yields non-null strings.
                String accountEmail = "";
                GoogleSignInAccount googleSignInAccount = null;
                String userId = "";
                while (parcel.dataPosition() < accountEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 4) {
                        accountEmail = ParcelAndComposeHelpers.readString(readInt, parcel);
                    } else if (c == 7) {
                        googleSignInAccount = (GoogleSignInAccount) ParcelAndComposeHelpers.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    } else if (c != '\b') {
                        ParcelAndComposeHelpers.skipField(readInt, parcel);
                    } else {
                        userId = ParcelAndComposeHelpers.readString(readInt, parcel);
                    }
                }
                ParcelAndComposeHelpers.enforceParcelEnd(accountEnd, parcel);
                return new SignInAccount(accountEmail, googleSignInAccount, userId);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new GoogleSignInAccount[i];
            case 1:
                return new GoogleSignInOptions[i];
            default:
                return new SignInAccount[i];
        }
    }
}
