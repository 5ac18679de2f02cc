// Stand-in for DataFixerUpper's Codec: decodes Gson JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = json -> DataResult.success(json.getAsString());

    DataResult<A> parse(JsonElement json);

    default <S> Codec<S> comapFlatMap(Function<A, DataResult<S>> to, Function<S, A> from) {
        // Ignores from; DFU's comapFlatMap also uses it to encode.
        return json -> parse(json).flatMap(to);
    }

    default MapCodec<A> fieldOf(String name) {
        return json -> parse(json.get(name));
    }
}
