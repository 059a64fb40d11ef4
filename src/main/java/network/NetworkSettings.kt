package network

/** Settings looked up for one network (see CompositeHelper's per-network map). */
interface NetworkSettings
