/*
 * Builds and caches lexer tokens: symbol tokens in two arrays indexed by character, keyword and
 * literal tokens in wordMap, and other tokens created on demand in maps that the caller passes in.
 * A shared object lives in the static instance field, and reset drops it and empties its maps.
 * Whether tokens are reused is fixed per object from enabledDefault at creation; with caching off,
 * every lookup builds a new Token.
 */
package app.ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class TokenCache {
    public static final String tokenA = StringFog.decrypt("", "");
    public static final String tokenB = StringFog.decrypt("", "");
    /**
     * Seven keyword strings, each registered by the constructor as a KEYWORD token in wordMap.
     */
    public static final List keywordList = Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")});
    public static volatile TokenCache instance = null;
    public static volatile boolean enabledDefault;
    /**
     * Indexed by character code, so only characters below 128 can hold a single-character token; a
     * higher code in the symbol string would throw ArrayIndexOutOfBoundsException in the
     * constructor.
     */
    public final Token[] singleCharTokens = new Token[128];
    /**
     * Indexed by the first character of a two-character symbol, so pairs that share a first
     * character overwrite each other and the later one in the list wins.
     */
    public final Token[] doubleCharTokens = new Token[128];
    public final HashMap wordMap = new HashMap();
    public final HashMap typeMap = new HashMap();
    public final HashMap pairMap = new HashMap();
    public final HashMap suffixMap = new HashMap();
    /**
     * Copied from enabledDefault when the object is created, so later changes to enabledDefault
     * only affect objects created afterwards.
     */
    public final boolean cacheEnabled = enabledDefault;

    public TokenCache() {
        String symbols = StringFog.decrypt("", "");
        for (int i = 0; i < symbols.length(); i++) {
            char ch = symbols.charAt(i);
            this.singleCharTokens[ch] = new Token(TokenKind.SYMBOL, String.valueOf(ch));
        }
        // Eight two-character symbols are registered, each under its first character.
        for (String pair : Arrays.asList(new String[]{StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", ""), StringFog.decrypt("", "")})) {
            this.doubleCharTokens[pair.charAt(0)] = new Token(TokenKind.SYMBOL, pair);
        }
        for (String keyword : (List<String>) keywordList) {
            this.wordMap.put(keyword, new Token(TokenKind.KEYWORD, keyword));
        }
        // Two more words go into wordMap as LITERAL tokens, not KEYWORD tokens.
        this.wordMap.put(StringFog.decrypt("", ""), new Token(TokenKind.LITERAL, StringFog.decrypt("", "")));
        this.wordMap.put(StringFog.decrypt("", ""), new Token(TokenKind.LITERAL, StringFog.decrypt("", "")));
    }

    /**
     * Clears instance first, then empties the old object's word, type, pair and suffix maps under
     * that object's lock; the two symbol arrays are kept, and nothing happens when instance is
     * already null.
     */
    public static synchronized void reset() {
        TokenCache tokenCache = instance;
        instance = null;
        if (tokenCache != null) {
            synchronized (tokenCache) {
                tokenCache.wordMap.clear();
                tokenCache.typeMap.clear();
                tokenCache.pairMap.clear();
                tokenCache.suffixMap.clear();
            }
        }
    }

    /**
     * With caching on, the lookup uses only previous and returns the pair stored for that first
     * character, or null if none was registered. With caching off, it builds a new SYMBOL token
     * from both characters, so '=' and '=' give "==".
     */
    public final Token pairToken(char previous, char current) {
        if (!this.cacheEnabled) {
            return new Token(TokenKind.SYMBOL, "" + previous + current);
        }
        return this.doubleCharTokens[previous];
    }

    /**
     * Keeps one shared token per lexValue in the given map, creating and storing it on the first
     * request; for a value already stored, a later kind argument is ignored. Without caching, each
     * call returns a new token.
     */
    public final Token cachedToken(HashMap map, TokenKind kind, String lexValue) {
        if (!this.cacheEnabled) {
            return new Token(kind, lexValue);
        }
        Token existing = (Token) map.get(lexValue);
        if (existing == null) {
            existing = new Token(kind, lexValue);
            map.put(lexValue, existing);
        }
        return existing;
    }
}
