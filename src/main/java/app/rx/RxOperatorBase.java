package app.rx;

/**
 * Abstract generic class that declares no fields or methods.
 */
public abstract class RxOperatorBase<T> {
}
