package app.ramping2

/** Status of a ramping as the details screen shows it. */
enum class RampingUiStatus { ONGOING, DONE, FAILED }

/** Status of one step as the details screen shows it. */
enum class StepUiStatus { UPCOMING, ONGOING, DONE, FAILED }
