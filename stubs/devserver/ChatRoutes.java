/*
 * Server stand-in: the chatbot's speech endpoint (see DevServer). It takes the recorded question (a
 * Base64 WAV of 16-bit PCM) and, where the recording holds sound above the silence level of the
 * seed, answers recognized_text describing what it heard; silence or no audio gets no
 * recognized_text. It recognises no words.
 */
package devserver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Base64;
import java.util.Locale;

import org.json.JSONObject;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(DevServer server) throws Exception {
        double silence = server.seed.getJSONObject("chat").getDouble("silenceRms");
        server.on("/HISServices/service/chatbot/speech", call -> {
            byte[] wav = Base64.getDecoder().decode(call.param("audio"));
            if (wav.length <= 44 || !new String(wav, 0, 4, "US-ASCII").equals("RIFF")) {
                return DevServer.Reply.json(new JSONObject().put("status", "0").put("message", "No audio received"));
            }
            ByteBuffer data = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
            int rate = data.getInt(24);
            data.position(44);
            int samples = data.remaining() / 2;
            double sum = 0;
            while (data.remaining() >= 2) {
                short sample = data.getShort();
                sum += sample * (double) sample;
            }
            double rms = Math.sqrt(sum / samples);
            if (rms < silence) {
                return DevServer.Reply.json(new JSONObject().put("status", "0").put("message", "No speech detected"));
            }
            return DevServer.Reply.json(new JSONObject().put("status", "1").put("recognized_text",
                    String.format(Locale.US, " Heard %.1f s of speech (%s, level %.0f) ", samples / (double) rate, call.param("language"), rms)));
        });
    }
}
