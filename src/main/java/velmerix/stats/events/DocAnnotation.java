/*
 * Acts as a runtime Doc annotation whose every member is picked by kind: kinds 0 to 3 each carry
 * one description text, and every other kind shares a default text. value, toString, hashCode and
 * equals all switch on the same kind, so two objects whose kinds reach the same branch behave
 * alike.
 */
package velmerix.stats.events;

import velmerix.stats.events.Doc;

public final class DocAnnotation implements Doc {
    
    /**
     * Any value outside 0 to 3, negative ones included, selects the default branch in every switch
     * below.
     */
    public final int kind;

    public DocAnnotation(int i) {
        kind = i;
    }

    // Doc's second member; the kind doubles as it.
    @Override
    public final int kind() {
        return kind;
    }

    @Override
    public final Class annotationType() {
        // Returns Doc.class for every kind, the default branch included.
        switch (kind) {
            default:
                return Doc.class;
            case 1:
                return Doc.class;
            case 2:
                return Doc.class;
            case 3:
                return Doc.class;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only the other object's value() with this kind's text, so any Doc
        // implementation with that text matches; kinds 7 and 9, for example, both fall to the
        // default branch and compare equal.
        switch (kind) {
            case 0:
                // A null or non-Doc argument fails the instanceof test and gives false.
                if ((obj instanceof Doc) && "True if local mode was turned on, false if it was turned off.".equals(((Doc) obj).value())) {
                    return true;
                } else {
                    return false;
                }
            default:
                if ((obj instanceof Doc) && "Sent when user sees a view.".equals(((Doc) obj).value())) {
                    return true;
                } else {
                    return false;
                }
            case 1:
                if ((obj instanceof Doc) && "True if the QR code was scanned and decoded correctly, otherwise false.".equals(((Doc) obj).value())) {
                    return true;
                } else {
                    return false;
                }
            case 2:
                if ((obj instanceof Doc) && "True if show empty pockets was turned on, false if it was turned off.".equals(((Doc) obj).value())) {
                    return true;
                } else {
                    return false;
                }
            case 3:
                if ((obj instanceof Doc) && "True if stealth mode was turned on, false if it was turned off.".equals(((Doc) obj).value())) {
                    return true;
                } else {
                    return false;
                }
        }
    }

    @Override
    public final int hashCode() {
        // Returns a fixed number per kind, and all default kinds share one number, so
        // DocAnnotations that equals treats as equal also hash alike.
        switch (kind) {
            case 0:
                return 748081947;
            default:
                return 1125096270;
            case 1:
                return -368153253;
            case 2:
                return -2037283318;
            case 3:
                return 1894779875;
        }
    }

    @Override
    public final String toString() {
        // Gives one fixed annotation-style string per kind that shows the Doc type and its value
        // text.
        switch (kind) {
            case 0:
                return "@com.opera.velmerix.base.avro.Doc(value=True if local mode was turned on, false if it was turned off.)";
            default:
                return "@com.opera.velmerix.base.avro.Doc(value=Sent when user sees a view.)";
            case 1:
                return "@com.opera.velmerix.base.avro.Doc(value=True if the QR code was scanned and decoded correctly, otherwise false.)";
            case 2:
                return "@com.opera.velmerix.base.avro.Doc(value=True if show empty pockets was turned on, false if it was turned off.)";
            case 3:
                return "@com.opera.velmerix.base.avro.Doc(value=True if stealth mode was turned on, false if it was turned off.)";
        }
    }

    @Override
    public final String value() {
        // These are the texts that equals compares against, so they must stay identical to the
        // strings in equals and toString; otherwise equality and printing drift apart from
        // value().
        switch (kind) {
            case 0:
                return "True if local mode was turned on, false if it was turned off.";
            default:
                return "Sent when user sees a view.";
            case 1:
                return "True if the QR code was scanned and decoded correctly, otherwise false.";
            case 2:
                return "True if show empty pockets was turned on, false if it was turned off.";
            case 3:
                return "True if stealth mode was turned on, false if it was turned off.";
        }
    }
}
