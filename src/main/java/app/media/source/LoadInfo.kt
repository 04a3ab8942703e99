package app.media.source

class LoadInfo
