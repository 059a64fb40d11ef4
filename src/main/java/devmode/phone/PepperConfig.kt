/*
 * Holds the pepper string as a read-only property.
 */
package devmode.phone

import app.datetime.ChainRegistry

class PepperConfig(val pepper: String, dateUtils: ChainRegistry)
