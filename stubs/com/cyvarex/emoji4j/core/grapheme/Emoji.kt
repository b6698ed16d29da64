// Stand-in for the emoji library's emoji (its package renamed, served by no jar): one emoji's code points
// and name, as the grapheme data lists them.
package com.cyvarex.emoji4j.core.grapheme

class Emoji(val codePoints: IntArray, val name: String)
