// Stands in for Compose foundation's compiled lazy lookup of the line of a handle offset; hands on to TextLayoutResult.getLineForOffset.
package textselection

class CurrentLineLookup(private val info: SelectableInfo, private val offset: Int) : () -> Int {
    override fun invoke(): Int = info.textLayoutResult.getLineForOffset(offset)
}
