package com.brareno.mvvm.pictureselector.widget.longimage;

/**
 * Each call to make should give a fresh decoder; creation failures surface as the two declared
 * exceptions.
 */
public interface DecoderFactory<T> {

    /**
     * Produce a new instance of a decoder with type &lt;T&gt;.
     *
     * @return the new instance.
     * @throws java.lang.IllegalAccessException if an instance could not be created.
     * @throws java.lang.InstantiationException if an instance could not be created.
     */
    T make() throws IllegalAccessException, InstantiationException;
}
