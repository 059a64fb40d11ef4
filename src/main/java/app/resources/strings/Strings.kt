/*
 * Holds lazily built StringResource handles for the What's new feature descriptions, the fallback
 * texts of a contract-call confirm sheet, and the cl_title_ currency names. Most entries call one
 * of the numbered table builders with an index and cast the result to StringResource, so a builder
 * that returns another type fails with ClassCastException on first read, not when the object
 * loads. The rest go through defaultOnly, which builds the StringResource directly from a key, a
 * byte offset and a size in one values file. Its single ResourceItem has an empty qualifier set,
 * so every environment resolves to that one entry. Nothing is built when the object initialises:
 * each value is made on first read, then cached by Kotlin's default synchronized lazy, so
 * concurrent first reads run the initializer once.
 */
package app.resources.strings

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import strings.DownloadContinuation

/**
 * The What's new screen's feature descriptions (whats_new_description_1..3), and the strings of a dapp contract
 * call's confirm sheet when the decoder gave no description, and the currency titles (cl_title_<code>) of
 * the local currency list, each the table entry of that currency's name.
 */
object Strings {
    /**
     * These three are exposed as Lazy objects rather than through a `by lazy` delegate, so callers
     * must read .value. StringResourceLoader indexes 22, 23 and 24 hold the three descriptions in
     * order. Changing an index changes which text each feature gets.
     */
    val firstFeatureDescription: Lazy<StringResource> = lazy { StringResourceLoader(22).invoke() as StringResource }
    /**
     * This is the next index, 23, in the same table. As with its neighbours, the cast runs inside
     * the lambda, so a wrong type shows up only when .value is first read.
     */
    val secondFeatureDescription: Lazy<StringResource> = lazy { StringResourceLoader(23).invoke() as StringResource }
    /**
     * Index 24 closes the run. If the initializer throws, lazy stores nothing, so a later read of
     * .value runs the lambda again instead of returning a cached failure.
     */
    val thirdFeatureDescription: Lazy<StringResource> = lazy { StringResourceLoader(24).invoke() as StringResource }

    /** unknown_transaction_message */
    val contractCallSubtitle: Lazy<StringResource> = lazy { StringResourceFactory(0)() as StringResource }

    /** unknown_transaction_action_title */
    val contractCallActionTitle: Lazy<StringResource> = lazy { StringResourceProvider(29)() }

    /** emiratiDirham */
    val cl_title_aed: StringResource by lazy { StringResourceFactory4(27)() as StringResource }
    /** albanianLek */
    val cl_title_all: StringResource by lazy { DownloadContinuation(23)() as StringResource }
    /** armenianDram */
    val cl_title_amd: StringResource by lazy { defaultOnly("armenianDram", 5926, 40) }
    /** argentinePeso */
    val cl_title_ars: StringResource by lazy { defaultOnly("argentinePeso", 5884, 41) }
    /** australianDollar */
    val cl_title_aud: StringResource by lazy { StringResourceFactory3(0)() as StringResource }
    /** azerbaijanManat */
    val cl_title_azn: StringResource by lazy { StringResourceFactory3(7)() as StringResource }
    /** bosnianConvertibleMark */
    val cl_title_bam: StringResource by lazy { DownloadContinuation(21)() as StringResource }
    /** bangladeshiTaka */
    val cl_title_bdt: StringResource by lazy { DownloadContinuation(14)() as StringResource }
    /** bulgarianLev */
    val cl_title_bgn: StringResource by lazy { DownloadContinuation(26)() as StringResource }
    /** bahrainiDinar */
    val cl_title_bhd: StringResource by lazy { DownloadContinuation(6)() as StringResource }
    /** bermudianDollar */
    val cl_title_bmd: StringResource by lazy { DownloadContinuation(16)() as StringResource }
    /**
     * The named defaultOnly entries pass the currency's camelCase name as the key. This one passes
     * its own property name instead, so its id is string:cl_title_bob. For comparison,
     * defaultOnly("swissFranc", 42799, 34) gives the id string:swissFranc and reads bytes 42799
     * through 42832. This entry reads 44 bytes from offset 53381. The entries for pab, ves and zwl
     * follow at 45-byte steps with the same size. All four offsets must match the values file byte
     * for byte.
     */
    val cl_title_bob: StringResource by lazy { defaultOnly("cl_title_bob", 53381, 44) }
    /** brazilianReal */
    val cl_title_brl: StringResource by lazy { DownloadContinuation(22)() as StringResource }
    /** belarusianRuble */
    val cl_title_byn: StringResource by lazy { DownloadContinuation(15)() as StringResource }
    /** canadianDollar */
    val cl_title_cad: StringResource by lazy { StringResourceSupplier3(0)() as StringResource }
    /** congoleseFranc */
    val cl_title_cdf: StringResource by lazy { StringResourceProvider4(10)() as StringResource }
    /** swissFranc */
    val cl_title_chf: StringResource by lazy { defaultOnly("swissFranc", 42799, 34) }
    /** chileanPeso */
    val cl_title_clp: StringResource by lazy { StringResourceSupplier3(20)() as StringResource }
    /** chineseYuanRenminbi */
    val cl_title_cny: StringResource by lazy { StringResourceSupplier3(21)() as StringResource }
    /** colombianPeso */
    val cl_title_cop: StringResource by lazy { StringResourceProvider4(4)() as StringResource }
    /** costaRicanColon */
    val cl_title_crc: StringResource by lazy { StringResourceProvider4(21)() as StringResource }
    /** cubanPeso */
    val cl_title_cup: StringResource by lazy { StringResourceProvider5(1)() as StringResource }
    /** czechKoruna */
    val cl_title_czk: StringResource by lazy { StringResourceProvider5(2)() as StringResource }
    /** danishKrone */
    val cl_title_dkk: StringResource by lazy { StringResourceProvider5(3)() as StringResource }
    /** dominicanPeso */
    val cl_title_dop: StringResource by lazy { StringResourceSupplier4(22)() as StringResource }
    /** algerianDinar */
    val cl_title_dzd: StringResource by lazy { StringResourceSupplier3(4)() as StringResource }
    /** egyptianPound */
    val cl_title_egp: StringResource by lazy { StringResourceFactory4(15)() as StringResource }
    /** euroCurrency */
    val cl_title_eur: StringResource by lazy { StringResourceProvider6(16)() as StringResource }
    /** britishpound */
    val cl_title_gbp: StringResource by lazy { DownloadContinuation(24)() as StringResource }
    /** georgianLari */
    val cl_title_gel: StringResource by lazy { StringResourceFactory4(16)() as StringResource }
    /** ghanaianCedi */
    val cl_title_ghs: StringResource by lazy { StringResourceFactory4(18)() as StringResource }
    /** guatemalanQuetzal */
    val cl_title_gtq: StringResource by lazy { StringResourceFactory4(20)() as StringResource }
    /** hongKongDollar */
    val cl_title_hkd: StringResource by lazy { StringResourceFactory4(29)() as StringResource }
    /** honduranLempira */
    val cl_title_hnl: StringResource by lazy { StringResourceFactory4(28)() as StringResource }
    /** croatianKuna */
    val cl_title_hrk: StringResource by lazy { StringResourceProvider4(29)() as StringResource }
    /** hungarianForint */
    val cl_title_huf: StringResource by lazy { StringResourceFactory5(3)() as StringResource }
    /** indonesianRupiah */
    val cl_title_idr: StringResource by lazy { StringResourceFactory5(12)() as StringResource }
    /** israeliShekel */
    val cl_title_ils: StringResource by lazy { StringResourceProvider6(1)() as StringResource }
    /** indianrupee */
    val cl_title_inr: StringResource by lazy { StringResourceFactory5(11)() as StringResource }
    /** iraqiDinar */
    val cl_title_iqd: StringResource by lazy { StringResourceProvider6(0)() as StringResource }
    /** iranianRial */
    val cl_title_irr: StringResource by lazy { StringResourceFactory5(29)() as StringResource }
    /** icelandicKrona */
    val cl_title_isk: StringResource by lazy { StringResourceFactory5(6)() as StringResource }
    /** jamaicanDollar */
    val cl_title_jmd: StringResource by lazy { StringResourceProvider6(2)() as StringResource }
    /** jordanianDinar */
    val cl_title_jod: StringResource by lazy { StringResourceProvider6(6)() as StringResource }
    /** japaneseYen */
    val cl_title_jpy: StringResource by lazy { StringResourceProvider6(4)() as StringResource }
    /** kenyanShilling */
    val cl_title_kes: StringResource by lazy { StringResourceProvider6(8)() as StringResource }
    /** kyrgyzstaniSom */
    val cl_title_kgs: StringResource by lazy { StringResourceProvider6(10)() as StringResource }
    /** cambodianRiel */
    val cl_title_khr: StringResource by lazy { DownloadContinuation(28)() as StringResource }
    /** southKoreanWon */
    val cl_title_krw: StringResource by lazy { StringResourceSupplier(19)() as StringResource }
    /** kuwaitiDinar */
    val cl_title_kwd: StringResource by lazy { StringResourceProvider6(9)() as StringResource }
    /** kazakhstaniTenge */
    val cl_title_kzt: StringResource by lazy { StringResourceProvider6(7)() as StringResource }
    /** lebanesePound */
    val cl_title_lbp: StringResource by lazy { StringResourceProvider6(17)() as StringResource }
    /** sriLankanRupee */
    val cl_title_lkr: StringResource by lazy { StringResourceSupplier(23)() as StringResource }
    /** moroccanDirham */
    val cl_title_mad: StringResource by lazy { StringResourceProvider6(27)() as StringResource }
    /** moldovanLeu */
    val cl_title_mdl: StringResource by lazy { StringResourceProvider6(25)() as StringResource }
    /** macedonianDenar */
    val cl_title_mkd: StringResource by lazy { CallaLinDialogData(1)() as StringResource }
    /** burmeseKyat */
    val cl_title_mmk: StringResource by lazy { DownloadContinuation(27)() as StringResource }
    /** mongolianTughrik */
    val cl_title_mnt: StringResource by lazy { StringResourceProvider6(26)() as StringResource }
    /** mauritianRupee */
    val cl_title_mur: StringResource by lazy { StringResourceSupplier6(26)() as StringResource }
    /** malawianKwacha */
    val cl_title_mwk: StringResource by lazy { CallaLinDialogData(12)() as StringResource }
    /** mexicanPeso */
    val cl_title_mxn: StringResource by lazy { StringResourceProvider6(22)() as StringResource }
    /** malaysianringgit */
    val cl_title_myr: StringResource by lazy { CallaLinDialogData(23)() as StringResource }
    /** namibianDollar */
    val cl_title_nad: StringResource by lazy { StringResourceProvider7(3)() as StringResource }
    /** nigerianNaira */
    val cl_title_ngn: StringResource by lazy { StringResourceProvider7(16)() as StringResource }
    /** nicaraguanCordoba */
    val cl_title_nio: StringResource by lazy { StringResourceProvider7(15)() as StringResource }
    /** norwegianKrone */
    val cl_title_nok: StringResource by lazy { CallaLinDialogData(2)() as StringResource }
    /** nepaleseRupee */
    val cl_title_npr: StringResource by lazy { StringResourceProvider7(8)() as StringResource }
    /** newZealandDollar */
    val cl_title_nzd: StringResource by lazy { StringResourceProvider7(10)() as StringResource }
    /** omaniRial */
    val cl_title_omr: StringResource by lazy { CallaLinDialogData(16)() as StringResource }
    /**
     * 53381 + 45 = 53426 is the start of the next 44-byte entry after cl_title_bob. It follows the
     * same pattern, with the key equal to the property name.
     */
    val cl_title_pab: StringResource by lazy { defaultOnly("cl_title_pab", 53426, 44) }
    /** peruvianSol */
    val cl_title_pen: StringResource by lazy { StringResourceSupplier7(5)() as StringResource }
    /** philippinePeso */
    val cl_title_php: StringResource by lazy { StringResourceSupplier7(17)() as StringResource }
    /** pakistaniRupee */
    val cl_title_pkr: StringResource by lazy { StringResourceSupplier6(19)() as StringResource }
    /** polishzloty */
    val cl_title_pln: StringResource by lazy { StringResourceProvider8(17)() as StringResource }
    /** qatariRiyal */
    val cl_title_qar: StringResource by lazy { StringResourceProvider8(26)() as StringResource }
    /** romanianLeu */
    val cl_title_ron: StringResource by lazy { StringResourceProvider9(16)() as StringResource }
    /** serbianDinar */
    val cl_title_rsd: StringResource by lazy { StringResourceLoader3(13)() as StringResource }
    /** russianRuble */
    val cl_title_rub: StringResource by lazy { StringResourceProvider9(17)() as StringResource }
    /** rwandanFranc */
    val cl_title_rwf: StringResource by lazy { StringResourceProvider9(18)() as StringResource }
    /** saudiArabianRiyal */
    val cl_title_sar: StringResource by lazy { StringResourceProvider9(19)() as StringResource }
    /** swedishKrona */
    val cl_title_sek: StringResource by lazy { defaultOnly("swedishKrona", 42758, 40) }
    /** singaporeDollar */
    val cl_title_sgd: StringResource by lazy { StringResourceSupplier(12)() as StringResource }
    /** southSudanesePound */
    val cl_title_ssp: StringResource by lazy { StringResourceSupplier(20)() as StringResource }
    /** thaiBaht */
    val cl_title_thb: StringResource by lazy { StringResourceProvider(8)() as StringResource }
    /** tunisianDinar */
    val cl_title_tnd: StringResource by lazy { StringResourceLoader(26)() as StringResource }
    /** turkishLira */
    val cl_title_try: StringResource by lazy { StringResourceProvider(18)() as StringResource }
    /** trinidadianDollar */
    val cl_title_ttd: StringResource by lazy { StringResourceLoader(4)() as StringResource }
    /** taiwanNewDollar */
    val cl_title_twd: StringResource by lazy { StringResourceProvider(0)() as StringResource }
    /** tanzanianShilling */
    val cl_title_tzs: StringResource by lazy { StringResourceProvider(1)() as StringResource }
    /** ukrainianHryvnia */
    val cl_title_uah: StringResource by lazy { StringResourceProvider(27)() as StringResource }
    /** ugandanShilling */
    val cl_title_ugx: StringResource by lazy { StringResourceProvider(26)() as StringResource }
    /** americanUSD */
    val cl_title_usd: StringResource by lazy { defaultOnly("americanUSD", 5639, 39) }
    /** uruguayanpeso */
    val cl_title_uyu: StringResource by lazy { StringResourceFactory(14)() as StringResource }
    /** uzbekistaniSom */
    val cl_title_uzs: StringResource by lazy { StringResourceFactory(23)() as StringResource }
    /**
     * 53426 + 45 = 53471, again with a size of 44. Its id becomes string:cl_title_ves, unlike the
     * camelCase ids of sibling entries such as string:swedishKrona.
     */
    val cl_title_ves: StringResource by lazy { defaultOnly("cl_title_ves", 53471, 44) }
    /** vietnameseDong */
    val cl_title_vnd: StringResource by lazy { StringResourceProvider2(18)() as StringResource }
    /** centralAfricanCFAFranc */
    val cl_title_xaf_no_eq: StringResource by lazy { StringResourceSupplier3(16)() as StringResource }
    /** westAfricanCFAFranc */
    val cl_title_xof_no_br: StringResource by lazy { StringResourceLoader(20)() as StringResource }
    /** southAfricanRand */
    val cl_title_zar: StringResource by lazy { StringResourceSupplier(18)() as StringResource }
    /** zambianKwacha */
    val cl_title_zmw: StringResource by lazy { StringResourceFactory2(24)() as StringResource }
    /** zimbabweanDollar */
    val cl_title_zwg: StringResource by lazy { StringResourceFactory2(25)() as StringResource }
    /**
     * This is the last of the run, at 53471 + 45 = 53516. The neighbouring cl_title_zwg comes from
     * StringResourceFactory2 at index 25 instead. So the two Zimbabwean titles resolve by
     * different paths: one through a table builder, one straight from the default values file.
     */
    val cl_title_zwl: StringResource by lazy { defaultOnly("cl_title_zwl", 53516, 44) }

    /** A currency name whose table is not in the build, or that no table holds: its entry in the default values file only. */
    private fun defaultOnly(key: String, offset: Long, size: Long) = StringResource(
        "string:$key", key,
        setOf(ResourceItem(emptySet(), "composeResources/com.opera.velmerix.resources/values/strings.commonMain.cvr", offset, size)),
    )
}
