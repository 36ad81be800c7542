// Stand-in for Minecraft's MeshDefinition: the model's parts; no renderer is rebuilt here, so it holds none.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
