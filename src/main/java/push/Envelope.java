/*
 * Wraps one CustomCurrency payload in a final field.
 */
package push;

public final class Envelope {
  public final CustomCurrency payload;

  public Envelope(CustomCurrency payload) {
    this.payload = payload;
  }
}
