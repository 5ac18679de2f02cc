// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Here result and error are null when absent, unlike DFU's Optionals.
 */
public record DataResult<R>(R result, Supplier<String> error) {
    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public <T> DataResult<T> flatMap(Function<R, DataResult<T>> function) {
        return error == null ? function.apply(result) : error(error);
    }
}
