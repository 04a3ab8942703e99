/*
 * A marker type, which ConstructorSource requires every loaded class to subclass.
 */
package extractor

interface StreamExtractor
