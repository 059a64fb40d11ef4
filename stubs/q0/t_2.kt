// Stands in for an obfuscated Compose graphics class that only a field type names (app/ui/notification/SerialHolder); which one is not known, so it is plain.
package q0

class t_2
