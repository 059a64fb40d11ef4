package app.phone.ui

/** A mask character inserted into formatted text: its offset in the original text (weight) and in the shown text (threshold). */
class RolloutItem(val weight: Int, val threshold: Int)
