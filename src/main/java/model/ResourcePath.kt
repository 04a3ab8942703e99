package model

data class ResourcePath(val segments: List<String>)
