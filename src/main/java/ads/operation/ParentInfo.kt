package ads.operation

class ParentInfo
