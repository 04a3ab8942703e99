/*
 * One lexical token: its kind and its source text.
 */
package app.ads.bridge;

public final class Token {
    public final TokenKind kind;
    public final String text;

    public Token(TokenKind kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
