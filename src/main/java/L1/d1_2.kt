package L1

interface d1_2
