package app.ui.state

/** An image given by address (app.activity.Url holds one as its url). */
interface SmallAmountSignificant
