package ui.registration

internal class StackTrimmer(
  val mode: Int,
) : (List<PhoneScreen>) -> List<PhoneScreen> {

  /**
   * Any mode other than 0 walks back to EnterPhoneNumber2.
   */
  override fun invoke(p1: List<PhoneScreen>): List<PhoneScreen> {

    // pop the top entry, keeping at least one
    if (mode == 0) {
      if (p1.size > 1) {
        return p1.dropLast(1)
      }

      return p1
    }

    // walk back the backstack to EnterPhoneNumber2, or to the root when it is not on the stack
    val truncated = p1.indexOfLast {
      it == EnterPhoneNumber2.INSTANCE
    }.let { index ->
      if (index >= 0) p1.take(index + 1) else listOf()
    }.ifEmpty {
      p1.take(1)
    }
    return truncated

  }
}
