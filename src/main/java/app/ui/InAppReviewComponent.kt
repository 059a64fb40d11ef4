package app.ui

import com.arkivanov.decompose.ComponentContext

/** The Home tab's in-app review child. */
class InAppReviewComponent(componentContext: ComponentContext) : ComponentContext by componentContext
