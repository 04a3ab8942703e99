package playback

// A child source of a playlist: its uid, the periods it has made and where its windows start in the playlist.
class MediaHolder(@JvmField val uid: Any) {
    @JvmField
    val periods = ArrayList<Any?>()

    @JvmField
    var offset = 0
}
