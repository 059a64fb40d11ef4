package eyes

/** The parameters that CoreUtils.getParams gives for one eye number. */
class EyeConfig(val code: Int, val first: Boolean, val second: Boolean)
