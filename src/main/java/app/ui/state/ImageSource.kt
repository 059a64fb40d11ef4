package app.ui.state

/** An image to show (app.activity.Resource holds one as a painter). */
interface ImageSource
