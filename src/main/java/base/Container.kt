package base

/**
 * Marker interface with a nested [Child] marker.
 */
interface Container : Marker {
    /**
     * Child extends Marker directly, not Container, so a Child is not itself a Container.
     */
    interface Child : Marker
}
