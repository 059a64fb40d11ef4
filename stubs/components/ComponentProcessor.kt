// Stands in for Firebase's ComponentRegistrarProcessor (renamed components.*, not served); hands on to nothing.
package components

interface ComponentProcessor
