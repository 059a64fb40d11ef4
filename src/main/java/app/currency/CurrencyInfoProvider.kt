/*
 * Turns each currency enum constant into a LocalCurrency value that pairs it with a title string
 * resource and, when a region exists, a flag URL built from a two-letter region code. buildInfo
 * does all the work through two exhaustive when expressions, one for the title and one for the
 * region, and getInfo and getAllInfos only delegate to it. The class holds no state and caches
 * nothing, so every call constructs new LocalCurrency objects.
 */
package app.currency

import currency.Currency
import app.resources.strings.Strings

/**
 * Provider of static currency information, mapping each [Currency] to its
 * title string resource and the ISO 3166-1 alpha-2 region in which it is used.
 */
class CurrencyInfoProvider {

	/**
	 * Delegates straight to buildInfo, so it returns exactly what buildInfo returns for the same
	 * currency; for example, Currency.JPY yields the title cl_title_jpy and a flag URL built from
	 * "JP".
	 */
	fun getInfo(currency: Currency): LocalCurrency {
		return buildInfo(currency)
	}

	/**
	 * Maps every constant of Currency.entries through buildInfo, so the list has exactly one
	 * element per enum constant, in the enum's declaration order, even though ZWG and ZWL share
	 * the region "ZW".
	 */
	fun getAllInfos(): List<LocalCurrency> {
		return Currency.entries.map { buildInfo(it) }
	}

	/**
	 * Public, so callers may use it directly as well as through getInfo. Neither when expression
	 * has an else branch, and Currency is an enum, so the compiler requires every constant to be
	 * listed; adding a constant to Currency fails to compile here until it gets both a title
	 * branch and a region branch.
	 */
	fun buildInfo(currency: Currency): LocalCurrency {
		// Each constant selects its own string resource; XOF and XAF use cl_title_xof_no_br and
		// cl_title_xaf_no_eq instead of following the plain cl_title_ plus code pattern of the
		// others.
		val title = when (currency) {
			Currency.AED -> Strings.cl_title_aed
			Currency.ALL -> Strings.cl_title_all
			Currency.AMD -> Strings.cl_title_amd
			Currency.ARS -> Strings.cl_title_ars
			Currency.AUD -> Strings.cl_title_aud
			Currency.AZN -> Strings.cl_title_azn
			Currency.BAM -> Strings.cl_title_bam
			Currency.BDT -> Strings.cl_title_bdt
			Currency.BGN -> Strings.cl_title_bgn
			Currency.BHD -> Strings.cl_title_bhd
			Currency.BMD -> Strings.cl_title_bmd
			Currency.BOB -> Strings.cl_title_bob
			Currency.BRL -> Strings.cl_title_brl
			Currency.BYN -> Strings.cl_title_byn
			Currency.CAD -> Strings.cl_title_cad
			Currency.CDF -> Strings.cl_title_cdf
			Currency.CHF -> Strings.cl_title_chf
			Currency.CLP -> Strings.cl_title_clp
			Currency.CNY -> Strings.cl_title_cny
			Currency.COP -> Strings.cl_title_cop
			Currency.CRC -> Strings.cl_title_crc
			Currency.CUP -> Strings.cl_title_cup
			Currency.CZK -> Strings.cl_title_czk
			Currency.DKK -> Strings.cl_title_dkk
			Currency.DOP -> Strings.cl_title_dop
			Currency.DZD -> Strings.cl_title_dzd
			Currency.EGP -> Strings.cl_title_egp
			Currency.EUR -> Strings.cl_title_eur
			Currency.GBP -> Strings.cl_title_gbp
			Currency.GEL -> Strings.cl_title_gel
			Currency.GHS -> Strings.cl_title_ghs
			Currency.GTQ -> Strings.cl_title_gtq
			Currency.HKD -> Strings.cl_title_hkd
			Currency.HNL -> Strings.cl_title_hnl
			Currency.HRK -> Strings.cl_title_hrk
			Currency.HUF -> Strings.cl_title_huf
			Currency.IDR -> Strings.cl_title_idr
			Currency.ILS -> Strings.cl_title_ils
			Currency.INR -> Strings.cl_title_inr
			Currency.IQD -> Strings.cl_title_iqd
			Currency.IRR -> Strings.cl_title_irr
			Currency.ISK -> Strings.cl_title_isk
			Currency.JMD -> Strings.cl_title_jmd
			Currency.JOD -> Strings.cl_title_jod
			Currency.JPY -> Strings.cl_title_jpy
			Currency.KES -> Strings.cl_title_kes
			Currency.KGS -> Strings.cl_title_kgs
			Currency.KHR -> Strings.cl_title_khr
			Currency.KRW -> Strings.cl_title_krw
			Currency.KWD -> Strings.cl_title_kwd
			Currency.KZT -> Strings.cl_title_kzt
			Currency.LBP -> Strings.cl_title_lbp
			Currency.LKR -> Strings.cl_title_lkr
			Currency.MAD -> Strings.cl_title_mad
			Currency.MDL -> Strings.cl_title_mdl
			Currency.MKD -> Strings.cl_title_mkd
			Currency.MMK -> Strings.cl_title_mmk
			Currency.MNT -> Strings.cl_title_mnt
			Currency.MUR -> Strings.cl_title_mur
			Currency.MWK -> Strings.cl_title_mwk
			Currency.MXN -> Strings.cl_title_mxn
			Currency.MYR -> Strings.cl_title_myr
			Currency.NAD -> Strings.cl_title_nad
			Currency.NGN -> Strings.cl_title_ngn
			Currency.NIO -> Strings.cl_title_nio
			Currency.NOK -> Strings.cl_title_nok
			Currency.NPR -> Strings.cl_title_npr
			Currency.NZD -> Strings.cl_title_nzd
			Currency.OMR -> Strings.cl_title_omr
			Currency.PAB -> Strings.cl_title_pab
			Currency.PEN -> Strings.cl_title_pen
			Currency.PHP -> Strings.cl_title_php
			Currency.PKR -> Strings.cl_title_pkr
			Currency.PLN -> Strings.cl_title_pln
			Currency.QAR -> Strings.cl_title_qar
			Currency.RON -> Strings.cl_title_ron
			Currency.RSD -> Strings.cl_title_rsd
			Currency.RUB -> Strings.cl_title_rub
			Currency.RWF -> Strings.cl_title_rwf
			Currency.SAR -> Strings.cl_title_sar
			Currency.SEK -> Strings.cl_title_sek
			Currency.SGD -> Strings.cl_title_sgd
			Currency.SSP -> Strings.cl_title_ssp
			Currency.THB -> Strings.cl_title_thb
			Currency.TND -> Strings.cl_title_tnd
			Currency.TRY -> Strings.cl_title_try
			Currency.TTD -> Strings.cl_title_ttd
			Currency.TWD -> Strings.cl_title_twd
			Currency.TZS -> Strings.cl_title_tzs
			Currency.UAH -> Strings.cl_title_uah
			Currency.UGX -> Strings.cl_title_ugx
			Currency.USD -> Strings.cl_title_usd
			Currency.UYU -> Strings.cl_title_uyu
			Currency.UZS -> Strings.cl_title_uzs
			Currency.VES -> Strings.cl_title_ves
			Currency.VND -> Strings.cl_title_vnd
			Currency.XOF -> Strings.cl_title_xof_no_br
			Currency.XAF -> Strings.cl_title_xaf_no_eq
			Currency.ZAR -> Strings.cl_title_zar
			Currency.ZMW -> Strings.cl_title_zmw
			Currency.ZWG -> Strings.cl_title_zwg
			Currency.ZWL -> Strings.cl_title_zwl
		}

		// The result is a nullable String. The branch order here differs from the title block (BRL
		// comes before BOB), which has no effect because each branch matches exactly one constant.
		val region = when (currency) {
			Currency.AED -> "AE"
			Currency.ALL -> "AL"
			Currency.AMD -> "AM"
			Currency.ARS -> "AR"
			Currency.AUD -> "AU"
			Currency.AZN -> "AZ"
			Currency.BAM -> "BA"
			Currency.BDT -> "BD"
			Currency.BGN -> "BG"
			Currency.BHD -> "BH"
			Currency.BMD -> "BM"
			Currency.BRL -> "BR"
			Currency.BOB -> "BO"
			Currency.BYN -> "BY"
			Currency.CAD -> "CA"
			Currency.CDF -> "CD"
			Currency.CHF -> "CH"
			Currency.CLP -> "CL"
			Currency.CNY -> "CN"
			Currency.COP -> "CO"
			Currency.CRC -> "CR"
			Currency.CUP -> "CU"
			Currency.CZK -> "CZ"
			Currency.DKK -> "DK"
			Currency.DOP -> "DO"
			Currency.DZD -> "DZ"
			Currency.EGP -> "EG"
			// EUR maps to "EU", so its flag is looked up with that code rather than with the code
			// of any single member country.
			Currency.EUR -> "EU"
			Currency.GBP -> "GB"
			Currency.GEL -> "GE"
			Currency.GHS -> "GH"
			Currency.GTQ -> "GT"
			Currency.HKD -> "HK"
			Currency.HNL -> "HN"
			Currency.HRK -> "HR"
			Currency.HUF -> "HU"
			Currency.IDR -> "ID"
			Currency.ILS -> "IL"
			Currency.INR -> "IN"
			Currency.IQD -> "IQ"
			Currency.IRR -> "IR"
			Currency.ISK -> "IS"
			Currency.JMD -> "JM"
			Currency.JOD -> "JO"
			Currency.JPY -> "JP"
			Currency.KES -> "KE"
			Currency.KGS -> "KG"
			Currency.KHR -> "KH"
			Currency.KRW -> "KR"
			Currency.KWD -> "KW"
			Currency.KZT -> "KZ"
			Currency.LBP -> "LB"
			Currency.LKR -> "LK"
			Currency.MAD -> "MA"
			Currency.MDL -> "MD"
			Currency.MKD -> "MK"
			Currency.MMK -> "MM"
			Currency.MNT -> "MN"
			Currency.MUR -> "MU"
			Currency.MWK -> "MW"
			Currency.MXN -> "MX"
			Currency.MYR -> "MY"
			Currency.NAD -> "NA"
			Currency.NGN -> "NG"
			Currency.NIO -> "NI"
			Currency.NOK -> "NO"
			Currency.NPR -> "NP"
			Currency.NZD -> "NZ"
			Currency.OMR -> "OM"
			Currency.PAB -> "PA"
			Currency.PEN -> "PE"
			Currency.PHP -> "PH"
			Currency.PKR -> "PK"
			Currency.PLN -> "PL"
			Currency.QAR -> "QA"
			Currency.RON -> "RO"
			Currency.RSD -> "RS"
			Currency.RUB -> "RU"
			Currency.RWF -> "RW"
			Currency.SAR -> "SA"
			Currency.SEK -> "SE"
			Currency.SGD -> "SG"
			Currency.SSP -> "SS"
			Currency.THB -> "TH"
			Currency.TND -> "TN"
			Currency.TRY -> "TR"
			Currency.TTD -> "TT"
			Currency.TWD -> "TW"
			Currency.TZS -> "TZ"
			Currency.UAH -> "UA"
			Currency.UGX -> "UG"
			Currency.USD -> "US"
			Currency.UYU -> "UY"
			Currency.UZS -> "UZ"
			Currency.VES -> "VE"
			Currency.VND -> "VN"
			// These two currencies have no single region.
			Currency.XOF -> null
			Currency.XAF -> null
			Currency.ZAR -> "ZA"
			Currency.ZMW -> "ZM"
			// ZWG and ZWL both map to "ZW", so the region cannot serve as a unique key back to a
			// currency, and both currencies get the same flag URL.
			Currency.ZWG -> "ZW"
			Currency.ZWL -> "ZW"
		}

		// The flag is built only from a non-null region code. XOF and XAF therefore get no flag.
		return LocalCurrency(currency, title, region?.let { CountryFlagUrls.countryFlagUrl(it) })
	}
}
