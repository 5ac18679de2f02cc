// Stand-in for DataFixerUpper's RecordCodecBuilder (one field).
package com.mojang.serialization.codecs;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public record RecordCodecBuilder<O, F>(MapCodec<F> field) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    /**
     * One field, decode only; DFU's version also encodes via getters.
     */
    public MapCodec<O> apply(Instance<O> instance, Function<F, O> constructor) {
        return json -> field.decode(json).flatMap(value -> DataResult.success(constructor.apply(value)));
    }

    public static class Instance<O> {
        public <F1> RecordCodecBuilder<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return f1;
        }
    }
}
