package app.licenses

/** Where the licence screen reads the dependency list and licence texts from (CachedLicenseRepository is the one bound). */
interface LicenseRepository
