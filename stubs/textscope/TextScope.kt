// Stands in for the scope type of an unknown library's text mapper (no member is called).
package textscope

interface TextScope
