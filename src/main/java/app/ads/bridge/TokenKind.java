/*
 * The three token kinds: symbols, keywords and literals.
 */
package app.ads.bridge;

public enum TokenKind {
    SYMBOL, KEYWORD, LITERAL
}
