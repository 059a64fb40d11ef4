package app.ui.notification;

/**
 * Mutable holder of optional style fields, a scale and a count; every field starts as null.
 */
public final class SerialHolder {
    public q0.f_2 firstStyle;
    public Float scale;
    public q0.s_2 secondStyle;
    public q0.t_2 thirdStyle;
    public Integer count;
    public q0.t_2 fourthStyle;
}
