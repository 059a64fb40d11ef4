package app.settings3

/** A screen component held as a child of the settings stack (ComponentHolder, ComponentHolderB, BaseSettings). */
interface Component
