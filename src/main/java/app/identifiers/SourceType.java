package app.identifiers;

/** Record sources. */
public enum SourceType { OSPSUBMIT }
