/*
 * A Wrappable that stores one Payload, exposed only as an Object field.
 */
package app.wrap;

import model.Payload;

public final class Wrapper implements Wrappable {
    public final Object value;

    public Wrapper(Payload value) {
        this.value = value;
    }
}
