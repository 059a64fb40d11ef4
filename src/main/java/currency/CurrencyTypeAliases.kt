package currency

// The names the recovered callers use for the money and currency classes of this package.

/** A fiat currency. */
typealias Currency = Currency2

typealias FiatCurrency = Currency2

/** A token currency. */
typealias Token = Token2

typealias TokenCurrency = Token2

typealias CustomCurrency = Token2

/** An amount of money, and the factory functions of its companion. */
typealias Money = Money2

typealias MoneyFactory = Money2

/** An amount of a token. */
typealias TokenAmount = Token3

typealias TokenMoney = Token3
