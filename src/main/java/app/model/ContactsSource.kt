package app.model

/** Where the repository reads the phone's contacts from. */
interface ContactsSource
