package loader

/** Where the Flutter build puts the app's assets. */
class FlutterLoader {
    fun getLookupKeyForAsset(asset: String): String = "flutter_assets/$asset"
}
