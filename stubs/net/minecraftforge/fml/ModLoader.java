// Forge stand-in: finds the mod by the id in META-INF/mods.toml among the classes beside it.
package net.minecraftforge.fml;

import com.google.gson.Gson;
import java.nio.file.*;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /**
     * Unlike Forge, which parses mods.toml fully and loads every mod, this takes only the first
     * modId and loads just the en_us language strings.
     */
    public static void load(Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        Path toml = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI()), root = toml.getParent().getParent();
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
        String id = modId.find() ? modId.group(1) : null;
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
            Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(id)) type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(id) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? context.getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        MutableComponent.LANGUAGE.putAll(new Gson().fromJson(Files.readString(root.resolve("assets/" + id + "/lang/en_us.json")), Map.class));
        // Posted once for all registries, while Forge fires one RegisterEvent per registry.
        context.getModEventBus().post(new RegisterEvent());
        Minecraft mc = Minecraft.m_91087_();
        if (dist == Dist.CLIENT) context.getModEventBus().post(new EntityRenderersEvent.RegisterRenderers(mc.m_91290_().renderers, new EntityRendererProvider.Context(mc.f_91062_)));
    }
}
