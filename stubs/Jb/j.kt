// Stands in for a logging-library (Kermit) class that ConfigDescriptorSupplier id 19 builds; no caller asks for id 19, so it hands on to nothing.
package Jb

class j
